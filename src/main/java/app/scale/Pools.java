/*
 * Defines a minimal object-pool contract and a fixed-capacity implementation that keeps released
 * instances in an array used as a stack. acquire pops the most recently released instance, or
 * returns null when the pool is empty. release pushes an instance unless the array is already
 * full.
 */
package app.scale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Pools {
    private Pools() {
    }

    public interface Pool<T> {
        @Nullable
        T acquire();

        boolean release(T instance);
    }

    public static class SimplePool<T> implements Pools.Pool<T> {
        @NotNull
        private final Object[] pool;
        private int size;

        /**
         * Rejects a capacity of zero or less with IllegalArgumentException; otherwise the backing
         * array is allocated once, and its length is the fixed limit that release checks.
         */
        public SimplePool(int maxPoolSize) {
            boolean isValid = false;
            if (maxPoolSize > 0) {
                isValid = true;
                if (isValid) {
                    this.pool = new Object[maxPoolSize];
                    return;
                }
            }

            String message = "The max pool size must be > 0";
            throw new IllegalArgumentException(message.toString());
        }

        /**
         * Compares by reference rather than equals, and scans only the first size slots, which are
         * the occupied ones.
         */
        private final boolean isInPool(T instance) {
            int size = this.size;

            for (int i = 0; i < size; ++i) {
                if (this.pool[i] == instance) {
                    return true;
                }
            }

            return false;
        }

        @Override
        @Nullable
        public T acquire() {
            int size = this.size;
            if (size > 0) {
                int lastPooledIndex = size - 1;
                Object instance = this.pool[lastPooledIndex];
                // Clears the vacated slot so the pool no longer references an instance it has
                // handed out.
                this.pool[lastPooledIndex] = null;
                --size;
                this.size = size;
                return (T) instance;
            } else {
                return null;
            }
        }

        @Override
        public boolean release(T instance) {
            // Releasing an instance that is already held throws IllegalStateException; when the
            // array is full the instance is not kept and false is returned.
            if (!this.isInPool(instance)) {
                int size = this.size;
                if (size < this.pool.length) {
                    this.pool[size] = instance;
                    this.size = size + 1;
                    return true;
                } else {
                    return false;
                }
            } else {
                String message = "Already in the pool!";
                throw new IllegalStateException(message.toString());
            }
        }
    }
}
