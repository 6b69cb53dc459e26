/*
 * Thread that copies one process stream byte by byte to System.err and closes the stream at its
 * end. If it read any byte at all, it ends the JVM with status 1.
 */
package cn.mitavo.jhf.core.procedure;

import java.io.IOException;
import java.io.InputStream;

class PrintStream extends Thread {
	private InputStream is;
	
	public PrintStream(InputStream is) {
		this.is = is;
	}
	public void run()
	{
		boolean hasErr = false;
		try {
			int c = -1;
			while ((c = is.read()) != -1) {
				System.err.print((char) c);
				hasErr = true;
			}
		}catch (Exception dx) {
			dx.printStackTrace();
		}
		finally {
			try {
				if (is != null)
					is.close();
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		 if (hasErr)
	            System.exit(1);
	}
}
