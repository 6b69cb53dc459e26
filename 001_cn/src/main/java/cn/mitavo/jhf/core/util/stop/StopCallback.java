package cn.mitavo.jhf.core.util.stop;

public interface StopCallback {

	/**
	 * It will be called by the StopControl to stop the application
	 * 
	 */
	void stop();

}
