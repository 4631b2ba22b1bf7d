/*
 * Tests that exec runs a snippet with the active debug session bound, reruns a snippet that throws
 * once, and throws RuntimeException with the session terminated when the rerun also fails.
 */
package com.ti.uniflash.script.runner.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ti.debug.engine.scripting.DebugSession;
import org.junit.Test;

public class DSSScriptExecutorTest {
	/**
	 * Puts the script's session into system properties so tests can inspect it after exec returns.
	 */
	private static final String KEEP = "s = java.lang.System; s.getProperties().put('session', DPActiveDebugSession); ";

	private static boolean terminated()
	{
		return ((DebugSession)System.getProperties().get("session")).terminated;
	}

	@Test
	public void runsSnippetWithSession()
	{
		DSSScriptExecutor.exec(KEEP + "s.setProperty('job', typeof DPActiveDebugSession.target.connect)", "CPU1");
		assertEquals("function", System.getProperty("job"));
		assertTrue(terminated());
	}

	@Test
	public void rerunsFailedSnippetConnected()
	{
		// Each run appends 1 as text: '' + 1 gives '1', which throws; then '1' + 1 gives '11',
		// proving two runs.
		DSSScriptExecutor.exec("s = java.lang.System; s.setProperty('runs', s.getProperty('runs', '') + 1);"
				+ " if (s.getProperty('runs') == '1') throw 'first'", "CPU1");
		assertEquals("11", System.getProperty("runs"));
	}

	@Test
	public void throwsWhenRetryFails()
	{
		try {
			DSSScriptExecutor.exec(KEEP + "nosuch()", "CPU1");
			fail();
		} catch (RuntimeException e) {
			assertTrue(terminated());
		}
	}
}
