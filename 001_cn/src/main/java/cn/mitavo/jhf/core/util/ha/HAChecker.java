package cn.mitavo.jhf.core.util.ha;

/**
 *  服务状态咨询接口
 *
 */ 
public interface HAChecker {
	/**
	 * 返回当前进程是否存活
	 * @return
	 */
	public boolean isAlive();
}
