/*
 * Mutable holder of a name and a show flag that starts true and changes only through setShow.
 */
package com.cyveto.model;

public class FunctionList {
    String name;
    boolean isShow = true;

    public FunctionList(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
