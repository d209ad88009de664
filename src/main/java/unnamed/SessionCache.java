package unnamed;

import com.lordarix.mmdata.base.BaseCache;

/**
 * The slots are not symmetric: FlagA, FlagB, ValueE, ValueI and ValueJ have only setters, and
 * FlagE has only a getter.
 */
public interface SessionCache extends BaseCache {

    String getValueA();

    void setValueA(String value);

    void setFlagA(boolean value);

    String getValueB();

    void setValueB(String value);

    void setFlagB(boolean value);

    String getValueC();

    void setValueC(String value);

    String getValueD();

    void setValueD(String value);

    void setValueE(String value);

    boolean isFlagE();

    String getValueF();

    void setValueF(String value);

    String getValueG();

    void setValueG(String value);

    String getValueH();

    void setValueH(String value);

    void setValueI(String value);

    void setValueJ(String value);
}
