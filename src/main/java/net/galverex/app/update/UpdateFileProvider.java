/*
 * Adds nothing to FileProvider; all its behavior comes from the androidx base class.
 */
package net.galverex.app.update;

import androidx.core.content.FileProvider;

public final class UpdateFileProvider extends FileProvider {
}
