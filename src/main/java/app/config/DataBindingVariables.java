/*
 * Keys 0 to 2 are dense, so the initial capacity of 3 holds every entry without growing.
 */
package app.config;

import android.util.SparseArray;

/**
 * 데이터바인딩 Variable 매핑 테이블
 */
public abstract class DataBindingVariables {
    public static final SparseArray variableNames = new SparseArray(3);

    static {
        variableNames.put(0, "_all");
        variableNames.put(1, "presenter");
        variableNames.put(2, "viewModel");
    }
}
