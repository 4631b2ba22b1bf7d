package com.ti.uniflash.script.runner.executor;

import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;
import com.ti.debug.engine.scripting.DebugServer;
import com.ti.debug.engine.scripting.DebugSession;

import javax.script.Bindings;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;
import javax.script.SimpleBindings;

public class DSSScriptExecutor {
	
	/**
	 * Executes the specified script snippet using the javascript interpreter, with a
	 * debug session for the given core bound as "DPActiveDebugSession".
	 * 
	 * @param scriptSnippet the javascript to run
	 * @param corePath the core to open the debug session on
	 */
	public static void exec (String scriptSnippet, String corePath)
	{
		// The trailing semicolon keeps the snippet a separate statement when the retry wraps it,
		// so "x=1" becomes "x=1;" before "DPActiveDebugSession.target.disconnect();" is appended.
		if (!scriptSnippet.endsWith(";"))
			scriptSnippet += ";";
		
		// init scripting interface with bindings
		ScriptEngine engine = null;
		Bindings bindings = null;
		DebugSession mySession = null;
		try {
			ScriptingEnvironment env = ScriptingEnvironment.instance();
			DebugServer myServer = (DebugServer)env.getServer("DebugServer.1");
			mySession = myServer.openSession(corePath);

			engine = new ScriptEngineManager().getEngineByName("javascript");
			bindings = new SimpleBindings();
			// The retry wrapper uses this same binding name, so a rename must change both.
			bindings.put("DPActiveDebugSession", mySession);
		} catch (ScriptingException e1) {
			throw new RuntimeException(e1);
		}

		System.out.println(">>" + scriptSnippet);
		
		// start executing the js lines...
		boolean tryAgainConnected=false;
		try {
			engine.eval(scriptSnippet, bindings);
		} catch (ScriptException ex) {
			// Any ScriptException triggers the retry, not only a missing connect.
			tryAgainConnected=true;
		}
		if (tryAgainConnected)
		{
			// assumption here would be that the scriptSnippet did not do the required "connect()", 
			// so we will try again, but with the connect()
			scriptSnippet = "DPActiveDebugSession.target.connect(); "+ scriptSnippet + " DPActiveDebugSession.target.disconnect();";
			// The whole snippet runs again, so statements that succeeded before the failure
			// execute twice.
			try{
				engine.eval(scriptSnippet, bindings);
			} catch (ScriptException ex) {
				// really failed
				mySession.terminate();
				throw new RuntimeException(ex);
			}
		}
		mySession.terminate();
	}

}
