// Example caller: runs a snippet on a core through the stand-in debugger in stubs/.
import com.ti.uniflash.script.runner.executor.DSSScriptExecutor;

public class Example {
	public static void main(String[] args)
	{
		DSSScriptExecutor.exec(args[0], args[1]);
	}
}
