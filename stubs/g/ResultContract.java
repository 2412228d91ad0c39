// Stands in for the ActivityResultContracts the app registers, picked by kind (R8-merged): 1 =
// RequestMultiplePermissions, 2 = RequestPermission, 4 = TakePicture, any other =
// StartActivityForResult. Hands on to the real contract.
package g;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class ResultContract extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract contract;

    public ResultContract(int kind) {
        switch (kind) {
            case 1:
                contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 2:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            case 4:
                contract = new ActivityResultContracts.TakePicture();
                break;
            default:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
