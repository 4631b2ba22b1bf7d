// Stand-in for the debug-scripting API's exception: not the real API.
package com.ti.ccstudio.scripting.environment;

public class ScriptingException extends Exception {
	public ScriptingException(String message)
	{
		super(message);
	}
}
