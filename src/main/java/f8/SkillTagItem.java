package f8;

/**
 * One tag offered on the skill-auth screen, and whether the user picked it.
 */
public class SkillTagItem {

    private boolean selected;
    private String text;

    public SkillTagItem(boolean selected, String text) {
        this.selected = selected;
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getText() {
        return text;
    }
}
