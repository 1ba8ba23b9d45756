package camera.bridge;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/** A host API call's later answer: the result (e) or the error (b), wrapped as pigeon replies. */
public final class ReplyResult implements jb.y_2 {

  private final BasicMessageChannel.Reply<Object> reply;

  public ReplyResult(BasicMessageChannel.Reply<Object> reply) {
    this.reply = reply;
  }

  @Override
  public void e(Object result) {
    ArrayList<Object> wrapped = new ArrayList<>();
    wrapped.add(result);
    reply.reply(wrapped);
  }

  @Override
  public void b(Throwable error) {
    reply.reply(com.bumptech.glide.c_2.p0(error));
  }
}
