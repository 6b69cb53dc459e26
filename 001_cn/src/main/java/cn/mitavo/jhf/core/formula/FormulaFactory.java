/*
 * Supplies a FormulaService; DEFAULT is one RootFormulaFactory created when the interface
 * initializes.
 */
package cn.mitavo.jhf.core.formula;

public interface FormulaFactory {
	public static final FormulaFactory DEFAULT = new RootFormulaFactory();

	public FormulaService getFormulaService();

}
