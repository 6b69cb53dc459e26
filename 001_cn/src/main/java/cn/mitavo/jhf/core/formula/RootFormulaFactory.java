/*
 * Returns a new FormulaServiceImpl on every call to getFormulaService.
 */
package cn.mitavo.jhf.core.formula;

public class RootFormulaFactory implements FormulaFactory {
    @Override
    public FormulaService getFormulaService() {
        return new FormulaServiceImpl();
    }
}
