/*
 * Describes one tab or category entry with a type, an id, a name, an int pos and an untyped obj
 * payload. Four constructors fill different subsets, and any field one skips stays null or 0.
 */
package com.seldarel.bean;

public class HnTabCateBean {

    private String type;
    private String id;
    private String name;
    private int pos;
    /**
     * Typed as Object, so readers must cast it back to whatever type the writer stored. No
     * constructor sets it; only setObj does.
     */
    private Object obj;

    public HnTabCateBean() {
    }

    /**
     * The overload is chosen by argument types: two Strings set id then name, while an int first
     * argument sets pos instead.
     */
    public HnTabCateBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public HnTabCateBean(int pos, String name) {
        this.pos = pos;
        this.name = name;
    }

    /**
     * Both three-argument forms take type then name. A String third argument becomes id, and an
     * int third argument becomes pos.
     */
    public HnTabCateBean(String type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    public HnTabCateBean(String type, String name, int pos) {
        this.type = type;
        this.name = name;
        this.pos = pos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
