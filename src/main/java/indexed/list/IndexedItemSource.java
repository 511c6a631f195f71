/*
 * Gives access to a sequence of items by position, reports the item count, and maps an item back
 * to its position.
 */
package indexed.list;

/**
 * 索引项数据源。
 */
public interface IndexedItemSource<T> {
    T getItem(int index);

    int getItemsCount();

    int indexOf(T item);
}
