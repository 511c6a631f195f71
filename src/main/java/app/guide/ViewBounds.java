/*
 * Computes a child view's rectangle relative to an ancestor by walking up the view tree and
 * summing each level's hit-rect left and top. The walk stops at the parent, at the activity's
 * decor view, or at a non-View parent; right and bottom come from the child's measured size.
 */
package app.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 计算子视图相对于父视图的边界矩形区域
 */
public class ViewBounds {

    /**
     * Views whose simple class name equals this add no offset.
     */
    private static final String noSaveStateClassName =
            "NoSaveStateFrameLayout";

    /**
     * 获取子视图相对于指定父视图的包围盒区域
     *
     * @param parent 父视图，不能为空
     * @param child  子视图，不能为空
     * @return 返回子视图相对于父视图的矩形区域，单位为像素
     */
    public static Rect getRelativeRect(View parent, View child) {
        // 参数校验：父视图和子视图都不能为空
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }
        // Stays null when the context is not an Activity, so the walk then ends only at the parent
        // or a non-View parent.
        View decorView = null;
        Context context = child.getContext();
        // 获取当前Activity的DecorView作为边界判断
        if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView();
        }
        Rect bounds = new Rect();
        Rect temp = new Rect();
        // 如果子视图就是父视图，直接返回其自身区域
        if (child == parent) {
            // This result is relative to the child's own parent, not zero-based.
            child.getHitRect(bounds);
            return bounds;
        }
        View current = child;
        // 向上遍历视图树，累加偏移量直到到达目标父视图或DecorView
        while (true) {
            if (current == decorView) {
                break;
            }
            if (current == parent) {
                break;
            }
            // 获取当前视图相对于直接父视图的坐标区域
            current.getHitRect(temp);
            // NoSaveStateFrameLayout 的偏移不计入
            if (!current.getClass().getSimpleName().equals(noSaveStateClassName)) {
                // Example: a child at (10, 20) inside a container at (5, 30) inside the parent
                // gives left 15, top 50.
                bounds.left += temp.left;
                bounds.top += temp.top;
            }
            // 向上寻找父级视图
            if (!(current.getParent() instanceof View)) {
                break;
            }
            current = (View) current.getParent();
            // 若上一级是ViewPager，则直接跳到该ViewPager
            if (current != null && current != parent && current.getParent() != null) {
                // The direct child of a ViewPager is skipped, so its offset is never added.
                if (current.getParent() instanceof androidx.viewpager.widget.ViewPager) {
                    current = (View) current.getParent();
                }
            }
        }
        // 设置右边界和底边界，基于左边界和顶边界加上视图的实际宽高
        bounds.right = bounds.left + child.getMeasuredWidth();
        // With top 50 and measured height 40, bottom is 90; right is set the same way from the
        // width.
        bounds.bottom = bounds.top + child.getMeasuredHeight();
        return bounds;
    }

}
