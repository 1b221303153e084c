/*
 * Works as an uncaught-exception handler: it prints the crash and queues a formatted stack trace
 * to ErrorHelp.saveError on a single background thread. It then waits one second, passes the
 * exception to the handler that was the default at construction, and kills the process.
 */
package app.util;

import com.arialyy.aria.util.ErrorHelp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashHandler implements java.lang.Thread.UncaughtExceptionHandler {
	

    private Thread.UncaughtExceptionHandler defaultHandler;
	private ExecutorService executor;

    public CrashHandler() {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		executor = Executors.newSingleThreadExecutor();
	}


    private void exitProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    private void saveCrashLog(String name, final Throwable ex) {
    	if(ex==null){
    		return;
    	}
    	executor.execute(new Runnable() {
			
			@Override
    		public void run() {
				ErrorHelp.saveError("", Logger2.getExceptionString(ex));
			}
		});
		
	}

	@Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        saveCrashLog(thread.getName(), ex);
        
        try {
            // Gives the background save a second to run before the process is terminated.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            defaultHandler.uncaughtException(thread, ex);
            exitProcess();        	
        }
    }



}
