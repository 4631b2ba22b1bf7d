// Stand-in for the debug-scripting environment: not the real API.
package com.ti.ccstudio.scripting.environment;

import com.ti.debug.engine.scripting.DebugServer;

public class ScriptingEnvironment {
	public static ScriptingEnvironment instance()
	{
		return new ScriptingEnvironment();
	}

	public Object getServer(String name) throws ScriptingException
	{
		if (!name.equals("DebugServer.1"))
			throw new ScriptingException("no server " + name);
		return new DebugServer();
	}
}
