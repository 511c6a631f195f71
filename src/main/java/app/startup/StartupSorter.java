/*
 * Orders startup tasks so each one follows the tasks it depends on, then regroups that order for
 * launch. sort turns every declared dependency into an edge from the dependency's index to the
 * dependent's index in a TopologicalSorter, then hands the resulting order to reorderTasks. That
 * method puts depended-on tasks first, then tasks flagged to run as soon as possible, then the
 * rest. It also copies the first two groups into the static list that getSortedTasks returns.
 */
package app.startup;

import android.util.ArraySet;

import androidx.annotation.NonNull;

import com.hn.library.launchstarter.Task;
import com.hn.library.launchstarter.utils.LaunchLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 排序类
 */
public class StartupSorter {
    /**
     * Static and refilled on every sort, so it holds the depended and run-as-soon tasks of the
     * latest call.
     */
    private static List<Task> sortedTasks = new ArrayList();

    /**
     * Checks sortedClass first and returns that index if found; otherwise it returns the first
     * task whose simple class name matches, or -1 when neither lookup succeeds. Because the match
     * uses simple names, two classes with the same short name in different packages resolve to the
     * first one in the list.
     */
    private static int indexOfTask(List<Task> startupTasks, List<Class<? extends Task>> sortedClass, Class cls) {
        int rlt = sortedClass.indexOf(cls);
        if (rlt >= 0) {
            return rlt;
        } else {
            int taskSize = startupTasks.size();

            for(int i = 0; i < taskSize; ++i) {
                Task task = startupTasks.get(i);
                if (cls.getSimpleName().equals(task.getClass().getSimpleName())) {
                    return i;
                }
            }

            return rlt;
        }
    }

    @NonNull
    private static List<Task> reorderTasks(List<Task> originTasks, Set<Integer> dependedByChildIndexes, List<Integer> sortedChildIndex) {
        List<Task> realResultTasks = new ArrayList(originTasks.size());
        List<Task> dependedTasks = new ArrayList();
        List<Task> endAtTask = new ArrayList();
        List<Task> othersTasks = new ArrayList();
        Iterator index = sortedChildIndex.iterator();

        while(index.hasNext()) {
            int childIndex = (Integer)index.next();
            // Tasks are appended in sortedChildIndex order, so each group keeps the topological
            // order. Tasks that nothing depends on can move behind the depended group without
            // placing any dependent ahead of its dependency.
            if (dependedByChildIndexes.contains(childIndex)) {
                dependedTasks.add(originTasks.get(childIndex));
            } else {
                Task child = originTasks.get(childIndex);
                if (child.needRunAsSoon()) {
                    endAtTask.add(child);
                } else {
                    othersTasks.add(child);
                }
            }
        }

        sortedTasks.clear();
        sortedTasks.addAll(dependedTasks);
        sortedTasks.addAll(endAtTask);
        // The static list is cleared first, so the result holds only tasks from this call.
        realResultTasks.addAll(sortedTasks);
        realResultTasks.addAll(othersTasks);
        return realResultTasks;
    }

    public static synchronized List<Task> sort(List<Task> mTasks, List<Class<? extends Task>> sortedTaskClassList) {
        long makeTime = System.currentTimeMillis();
        Set<Integer> dependedByChildIndexes = new ArraySet();
        TopologicalSorter sorter = new TopologicalSorter(mTasks.size());

        for(int i = 0; i < mTasks.size(); ++i) {
            Task startupTask = mTasks.get(i);
            // Tasks that ignore dependencies or declare none add no edges, so they start with
            // in-degree zero.
            if (!startupTask.ignoreDependencies() && startupTask.dependsOn() != null && startupTask.dependsOn().size() != 0) {
                Iterator dependencyIterator = startupTask.dependsOn().iterator();

                while(dependencyIterator.hasNext()) {
                    Class<? extends Task> cls = (Class)dependencyIterator.next();
                    int indexx = indexOfTask(mTasks, sortedTaskClassList, cls);
                    if (indexx < 0) {
                        throw new IllegalStateException(startupTask.getClass().getSimpleName() + " depends on " + cls.getSimpleName() + " can not be found in task list ");
                    }

                    dependedByChildIndexes.add(indexx);
                    // An edge from dependency to dependent makes the sorter emit the dependency
                    // first.
                    sorter.addEdge(indexx, i);
                }
            }
        }

        // Throws IllegalStateException when the dependencies form a cycle.
        List<Integer> sortedChildIndex = sorter.sort();
        List<Task> sortedTaskList = reorderTasks(mTasks, dependedByChildIndexes, sortedChildIndex);
        checkTasks(sortedTaskList);
        LaunchLog.log("task analyse cost makeTime " + (System.currentTimeMillis() - makeTime));
        return sortedTaskList;
    }

    private static void checkTasks(List<Task> sortedTaskList) {
    }

    public static List<Task> getSortedTasks() {
        return sortedTasks;
    }
}
