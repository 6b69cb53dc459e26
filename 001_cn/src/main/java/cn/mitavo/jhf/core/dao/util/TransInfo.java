/*
 * Holds one finished transaction's captured stack, its duration in milliseconds and the moment the
 * record was made, and prints them as a trace that ends with the cost.
 */
package cn.mitavo.jhf.core.dao.util;

class TransInfo {

	private StackTraceElement[] trace;

	private long time;

	private long createTime = System.currentTimeMillis();

	public TransInfo(StackTraceElement[] trace, long time) {
		super();
		this.trace = trace;
		this.time = time;
	}

	public long getCreateTime() {
		return createTime;
	}

	public StackTraceElement[] getTrace() {
		return trace;
	}

	public long getTime() {
		return time;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		// 跳过前 6 层内部调用栈
		for (int i = 6; i < trace.length; i++) {
			sb.append("\tat " + trace[i]);
		}
		return sb.append(": cost " + time + "ms").toString();
	}
}
