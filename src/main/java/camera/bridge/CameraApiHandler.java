/*
 * Routes a pigeon message to ImageAnalysisApi or CameraApi by the kind fixed when the handler is
 * built; each message is a list of arguments, and numeric identifiers are turned into Long before
 * the call. The synchronous handlers send exactly one reply after their try and catch: a
 * one-element list holding the result, or null for a void call, or the reply built from the
 * exception. The provider and focus-metering handlers pass a ReplyResult instead, so their answer
 * comes when a future completes, and they reply at once only when the call throws first.
 */
package camera.bridge;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes a channel message by kind: 0 sets up an image analysis, 1 sets its analyzer, 2 gets the
 * camera provider, 3 creates the plugin's analyzer, 4 binds use cases, 5 gets a camera's control
 * and 6 starts focus and metering.
 */
public final class CameraApiHandler implements MessageHandler {

  public final Object api;
  public final int kind;

  public CameraApiHandler(Object api, int kind) {
    this.kind = kind;
    this.api = api;
  }

  @Override
  public final void onMessage(Object message, Reply callback) {
    // The kind never changes after construction; any value outside 0 to 5 falls to the default
    // branch, which the plugin registers with kind 6.
    switch (kind) {
      case 0:
        handleSetUpAnalysis((ImageAnalysisApi) api, message, callback);
        break;
      case 1:
        handleSetAnalyzer((ImageAnalysisApi) api, message, callback);
        break;
      case 2:
        handleGetProvider((CameraApi) api, message, callback);
        break;
      case 3:
        handleCreateAnalyzer((CameraApi) api, message, callback);
        break;
      case 4:
        handleBindToLifecycle((CameraApi) api, message, callback);
        break;
      case 5:
        handleGetCameraControl((CameraApi) api, message, callback);
        break;
      default:
        handleStartFocusAndMetering((CameraApi) api, message, callback);
        break;
    }
  }

  /**
   * The standard codec delivers an integer that fits 32 bits as an Integer and a larger one as a
   * Long, so the value is read through Number; for example, 7 arrives as Integer 7 and becomes 7L.
   * Null passes through unchanged to the API.
   */
  private static Long id(Object value) {
    return value == null ? null : ((Number) value).longValue();
  }

  private static void handleSetUpAnalysis(ImageAnalysisApi api, Object message, Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    try {
      api.setUpAnalysis(id(args.get(0)), id(args.get(1)), id(args.get(2)));
      // A void call that succeeds replies with a one-element list holding null.
      wrapped.add(0, null);
    } catch (Throwable exception) {
      // On failure, the list is replaced by the one built from the exception, and that list is the
      // reply.
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleSetAnalyzer(ImageAnalysisApi api, Object message, Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    try {
      api.setAnalyzer(id(args.get(0)), id(args.get(1)));
      wrapped.add(0, null);
    } catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  // The reply comes later, from the provider's future.
  private static void handleGetProvider(CameraApi api, Object message, Reply reply) {
    try {
      // No reply is sent here; ReplyResult answers later with the result or the error.
      api.getProvider(new ReplyResult(reply));
    } catch (Throwable exception) {
      reply.reply(com.bumptech.glide.c_2.p0(exception));
    }
  }

  private static void handleCreateAnalyzer(CameraApi api, Object message, Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    try {
      api.createAnalyzer(id(args.get(0)));
      wrapped.add(0, null);
    } catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleBindToLifecycle(CameraApi api, Object message, Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    try {
      // The camera's identifier is the reply's only element, whether the camera was already held
      // or newly added.
      wrapped.add(0, api.bindToLifecycle(id(args.get(0)), (List) args.get(1)));
    } catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleGetCameraControl(CameraApi api, Object message, Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    try {
      wrapped.add(0, api.getCameraControl(id(args.get(0))));
    } catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  // The reply comes later, from the control's future.
  private static void handleStartFocusAndMetering(CameraApi api, Object message, Reply reply) {
    ArrayList<Object> args = (ArrayList<Object>) message;
    try {
      // The arguments are two identifiers, control first and then action; the reply comes from the
      // future's callback.
      api.startFocusAndMetering(id(args.get(0)), id(args.get(1)), new ReplyResult(reply));
    } catch (Throwable exception) {
      reply.reply(com.bumptech.glide.c_2.p0(exception));
    }
  }
}
