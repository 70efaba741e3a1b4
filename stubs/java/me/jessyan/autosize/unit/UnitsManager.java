/* Stand-in for AndroidAutoSize's UnitsManager: keeps which units the app wants adapted. */
package me.jessyan.autosize.unit;

/**
 * These values are only stored; AndroidAutoSize adapts layout units by them.
 */
public class UnitsManager {

    private boolean supportDP = true;
    private boolean supportSP = true;
    private Subunits subunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean support) {
        supportDP = support;
        return this;
    }

    public UnitsManager setSupportSP(boolean support) {
        supportSP = support;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits units) {
        subunits = units;
        return this;
    }
}
