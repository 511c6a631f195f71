/*
 * Describes one selectable type entry by name and id, with a select flag that callers toggle
 * through setSelect.
 */
package com.seldarel.bean;

public class HnReportDataBean {

    private String typeName;
    private boolean select;
    private String typeId;

    public HnReportDataBean() {
    }

    /**
     * Leaves typeId null; use the three-argument form when the id is needed.
     */
    public HnReportDataBean(String typeName, boolean select) {
        this.typeName = typeName;
        this.select = select;
    }

    /**
     * The id comes first here and the name second. This differs from the two-argument constructor,
     * where the name comes first.
     */
    public HnReportDataBean(String typeId, String typeName, boolean select) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.select = select;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
