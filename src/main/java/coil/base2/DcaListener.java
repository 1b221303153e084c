package coil.base2;

import java.io.IOException;

/**
 * The result of a DCA call that hands the answer on as it came: the HTTP status and body, or the failure when
 * no answer came.
 */
public interface DcaListener {
    void onFailure(IOException e);

    void onResult(int code, String body);
}
