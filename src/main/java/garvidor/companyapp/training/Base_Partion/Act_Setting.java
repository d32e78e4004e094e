/*
 * Holds a static helper that removes a directory tree depth first, because a directory can be
 * deleted only once it is empty.
 */
package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * The settings screen; Splash uses its directory removal to clear downloaded files.
 */
public class Act_Setting extends AppCompatActivity {

    /**
     * Removes the directory with everything in it; a missing directory is left alone.
     */
    public static boolean deleteDirectory(File path) {
        File[] files = path.listFiles();
        // listFiles gives null for a plain file or a missing path, so the recursion stops there
        // and only the delete below runs.
        if (files != null)
            for (File file : files) {
                if (file.isDirectory())
                    deleteDirectory(file);
                else
                    file.delete();
            }
        // Only this last delete decides the result. It is false when something inside could not be
        // removed and the directory is still not empty, or when the path does not exist.
        return path.delete();
    }
}
