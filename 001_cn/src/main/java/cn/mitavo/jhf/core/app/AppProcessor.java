package cn.mitavo.jhf.core.app;

/**
 * Lifecycle hooks driven by AppStartUp: startUp runs the real work and shutDown stops it.
 */
public interface AppProcessor {
	/**
	 * startUp
	 * 
	 * @throws Exception
	 */
	public void startUp() throws Exception;

	/**
	 * shutDown
	 */
	public void shutDown();
}
