// Stand-in for the device debugger's server: not the real API.
package com.ti.debug.engine.scripting;

public class DebugServer {
	public DebugSession openSession(String corePath)
	{
		return new DebugSession(corePath);
	}
}
