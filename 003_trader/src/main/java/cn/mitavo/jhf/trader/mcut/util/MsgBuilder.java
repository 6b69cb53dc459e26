/*
 * Joins lines of text, ending each appended string with a newline; toString returns all text so
 * far.
 */
package cn.mitavo.jhf.trader.mcut.util;

class MsgBuilder{
	
	StringBuffer buffer = new StringBuffer();
	
	MsgBuilder append(String s){
		buffer.append(s).append('\n');
		return this;
	}
	
	@Override
	public String toString() { return buffer.toString(); }
}
