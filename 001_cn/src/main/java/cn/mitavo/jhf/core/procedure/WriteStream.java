/*
 * Thread that copies a classpath resource byte by byte to the given output stream, echoing each
 * byte to standard output, then flushes and closes both streams.
 */
package cn.mitavo.jhf.core.procedure;

import java.io.InputStream;
import java.io.OutputStream;

class WriteStream extends Thread
{
	private OutputStream	os			= null;
	private String			filename	= null;

	public WriteStream(OutputStream os, String filename)
	{
		this.os = os;
		this.filename = filename;
	}

	public void run()
	{
		InputStream is = getClass().getResourceAsStream(filename);
		try
		{
			// A missing resource leaves is null, so nothing is copied but os is still flushed and
			// closed.
			while (is != null && is.available() != 0)
			{
				char c = (char) is.read();
				System.out.print(c);
				os.write(c);
			}
			os.flush();
			os.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (is != null)
					is.close();
			}
			catch (Exception e)
			{
			}
			try
			{
				os.close();
			}
			catch (Exception e)
			{
			}
		}
	}
}
