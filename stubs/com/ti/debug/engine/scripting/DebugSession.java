// Stand-in for a debug session on a device core: not the real API.
package com.ti.debug.engine.scripting;

public class DebugSession {
	public final Target target;
	public boolean terminated;

	DebugSession(String corePath)
	{
		target = new Target(corePath);
	}

	public void terminate()
	{
		if (target.connected)
			target.disconnect();
		terminated = true;
	}

	public static class Target {
		private final String core;
		private boolean connected;

		Target(String core)
		{
			this.core = core;
		}

		public void connect()
		{
			connected = true;
			System.out.println("connected to " + core);
		}

		public void disconnect()
		{
			connected = false;
			System.out.println("disconnected from " + core);
		}
	}
}
