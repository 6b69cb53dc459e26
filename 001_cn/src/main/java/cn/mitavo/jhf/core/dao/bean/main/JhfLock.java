/*
 * Carries a lock key and an optional remark as a serializable bean; the one-argument constructor
 * leaves lockRemark null, and the no-argument constructor leaves both fields null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfLock implements Serializable{

	private String lockKey;
	private String lockRemark;
	
	public JhfLock(){
		
	}
	
	public JhfLock(String lockKey){
		this.lockKey=lockKey;
	}
	
	public JhfLock(String lockKey,String lockRemark){
		this.lockKey=lockKey;
		this.lockRemark=lockRemark;
	}
	
	public String getLockKey() {
		return lockKey;
	}
	public void setLockKey(String lockKey) {
		this.lockKey = lockKey;
	}
	public String getLockRemark() {
		return lockRemark;
	}
	public void setLockRemark(String lockRemark) {
		this.lockRemark = lockRemark;
	}
	
	
	
}
