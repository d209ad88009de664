/*
 * Singleton Function1 that deletes a file or a whole directory tree, removing children before
 * their parent, because File.delete cannot remove a non-empty directory.
 */
package com.lordarix.mmandroid.setting;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DirectoryDeleter extends Lambda implements Function1
{
    public static final DirectoryDeleter INSTANCE = new DirectoryDeleter();

    @Override
    public Object invoke(Object p1) {
        return this.deleteRecursively((File)p1);
    }

    /**
     * Returns false at the first child that fails to delete, leaving the remaining children and
     * dir in place. For example, if dir holds a and b and deleting a fails, both b and dir remain.
     */
    public final boolean deleteRecursively(File dir) {
        Intrinsics.checkParameterIsNotNull(dir, "dir");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // File.list returns null on an I/O error, and this check then throws.
            Intrinsics.checkExpressionValueIsNotNull(children, "children");
            int length = children.length;
            int i = 0;

            while(i < length) {
                String child = children[i];
                boolean success = this.deleteRecursively(new File(dir, child));
                if (!success) {
                    return false;
                }

                ++i;
            }
        }

        return dir.delete();
    }

    DirectoryDeleter() {
        super(1);
    }

}
