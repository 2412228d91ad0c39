// CameraX TargetConfig options (renamed): a use case's target class and target name.
package target;

import base.OptionKey;

public interface TargetOptions {
    OptionKey TARGET_CLASS = new OptionKey("camerax.core.target.class", Class.class);
    OptionKey TARGET_NAME = new OptionKey("camerax.core.target.name", String.class);
}
