/*
 * Handles metering-point messages for HostApiImpl. Kind 0 creates a point from five arguments, and
 * any other kind replies with CameraX's default metering point size. On success each reply is a
 * list holding the result, or null. Any Throwable from the work is instead turned into the reply
 * list by c_2.p0, so the caller gets an error reply.
 */
package camera.bridge;

import androidx.camera.core.MeteringPointFactory;

import io.flutter.plugin.common.BasicMessageChannel.Reply;
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;

import java.util.ArrayList;

public final class MeteringApiHandler implements MessageHandler {

  public final HostApiImpl api;
  public final int kind;

  public MeteringApiHandler(HostApiImpl api, int kind){
    this.kind = kind;
    this.api = api;
  }

  @Override
  public final void onMessage(Object message, Reply callback) {
    switch (kind){
      case 0:
        handlePointWithSize(api, message, callback);
        break;
      case 1:
      default:
        handleDefaultPointSize(api, message, callback);
        break;
    }
  }

  private static void handlePointWithSize(HostApiImpl api, Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    // x may be any Number and is widened to long, but y and the surface sizes must be Double. A
    // wrong type throws ClassCastException before the try, so it escapes instead of becoming an
    // error reply.
    Number xArg = (Number) args.get(0);
    Double yArg = (Double) args.get(1);
    Double surfaceWidthArg = (Double) args.get(2);
    Double surfaceHeightArg = (Double) args.get(3);
    Number meteringPointIdArg = (Number) args.get(4);
    try {
      api.createPoint(
              (xArg == null) ? null : xArg.longValue(),
              yArg,
              surfaceWidthArg,
              surfaceHeightArg,
              (meteringPointIdArg == null) ? null : meteringPointIdArg.longValue()
      );
      wrapped.add(0, null);
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleDefaultPointSize(HostApiImpl api, @SuppressWarnings("unused") Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    try {
      // fails when the proxy is missing
      ((HostRef) api.proxy).getClass();
      wrapped.add(0, Double.valueOf(MeteringPointFactory.getDefaultPointSize()));
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

}
