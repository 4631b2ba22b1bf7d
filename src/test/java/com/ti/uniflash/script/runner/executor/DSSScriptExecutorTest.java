package com.ti.uniflash.script.runner.executor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DSSScriptExecutorTest {
	@Test
	public void runsSnippetWithSession()
	{
		DSSScriptExecutor.exec("java.lang.System.setProperty('job', typeof DPActiveDebugSession.target.connect)", "CPU1");
		assertEquals("function", System.getProperty("job"));
	}

	@Test
	public void rerunsFailedSnippetConnected()
	{
		DSSScriptExecutor.exec("s = java.lang.System; s.setProperty('runs', s.getProperty('runs', '') + 1);"
				+ " if (s.getProperty('runs') == '1') throw 'first'", "CPU1");
		assertEquals("11", System.getProperty("runs"));
	}
}
