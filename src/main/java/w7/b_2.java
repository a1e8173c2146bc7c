package w7;

import android.content.Context;

/**
 * The install-identifier client that PaySheetLambda's initialize starts for the app's own package;
 * its result goes to the first callback, a failure to the second. Nothing in the code builds one.
 */
public abstract class b_2 {
    public abstract void start(Context context, String packageName, kotlin.jvm.functions.Function1 onResult,
            kotlin.jvm.functions.Function1 onError);

    public static void a(b_2 client, Context context, String packageName, kotlin.jvm.functions.Function1 onResult,
            kotlin.jvm.functions.Function1 onError) {
        client.start(context, packageName, onResult, onError);
    }
}
