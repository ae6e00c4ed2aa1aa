package com.dorronex.ralrorio.notification;

import yn.y0_2;

/**
 * Method descriptors and stub factory for notification.NotificationService.
 */
public final class NotificationServiceGrpc {

  /**
   * Only static members are used; the private constructor prevents instances.
   */
  private NotificationServiceGrpc() {}

  /**
   * Both method descriptors below are built from this name joined with the method name.
   */
  public static final String SERVICE_NAME = "notification.NotificationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile y0_2<SubscriptionRequest, Notification> subscribeMethod;

  /**
   * Built once on first call. The volatile field and the second null check under the lock make
   * concurrent callers share one descriptor.
   */
  public static y0_2<SubscriptionRequest, Notification> getSubscribeMethod() {
    y0_2<SubscriptionRequest, Notification> getSubscribeMethod;
    if ((getSubscribeMethod = NotificationServiceGrpc.subscribeMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getSubscribeMethod = NotificationServiceGrpc.subscribeMethod) == null) {
          // The local variable is assigned together with the field, so the return never re-reads
          // the volatile field.
          NotificationServiceGrpc.subscribeMethod = getSubscribeMethod =
              y0_2.<SubscriptionRequest, Notification>g()
              .f(y0_2.d.SERVER_STREAMING)
              .b(y0_2.b(SERVICE_NAME, "subscribe"))
              .e(true)
              .c(eo.b_2.b(SubscriptionRequest.getDefaultInstance()))
              .d(eo.b_2.b(Notification.getDefaultInstance()))
              .a();
        }
      }
    }
    return getSubscribeMethod;
  }

  /**
   * Starts as null and is set once by getUnsubscribeMethod.
   */
  private static volatile y0_2<UnsubscriptionRequest, Empty> unsubscribeMethod;

  /**
   * Uses the same double-checked locking as getSubscribeMethod, with a separate field.
   */
  public static y0_2<UnsubscriptionRequest, Empty> getUnsubscribeMethod() {
    y0_2<UnsubscriptionRequest, Empty> getUnsubscribeMethod;
    if ((getUnsubscribeMethod = NotificationServiceGrpc.unsubscribeMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getUnsubscribeMethod = NotificationServiceGrpc.unsubscribeMethod) == null) {
          NotificationServiceGrpc.unsubscribeMethod = getUnsubscribeMethod =
              y0_2.<UnsubscriptionRequest, Empty>g()
              .f(y0_2.d.UNARY)
              .b(y0_2.b(SERVICE_NAME, "unsubscribe"))
              .e(true)
              .c(eo.b_2.b(UnsubscriptionRequest.getDefaultInstance()))
              .d(eo.b_2.b(Empty.getDefaultInstance()))
              .a();
        }
      }
    }
    return getUnsubscribeMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NotificationServiceStub newStub(yn.d channel) {
    return fo.a_2.e(
        new fo.b_2.a_2<NotificationServiceStub>() {
          @Override
          public NotificationServiceStub a(
              yn.d channel,
              yn.c_2 callOptions) {
            // Each call makes a new stub for the given channel and options.
            return new NotificationServiceStub(channel, callOptions);
          }
        },
        channel
    );
  }

  /**
   * Async stub for notification.NotificationService.
   */
  public static final class NotificationServiceStub extends fo.a_2<NotificationServiceStub> {
    private NotificationServiceStub(
        yn.d channel,
        yn.c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected NotificationServiceStub a(
        yn.d channel,
        yn.c_2 callOptions) {
      // Returns a fresh stub, so the stub this is called on keeps its own options.
      return new NotificationServiceStub(channel, callOptions);
    }

    /**
     * Starts a server stream on which Notification messages are received.
     */
    public void subscribe(SubscriptionRequest request,
        fo.g_2<Notification> responseObserver) {
      fo.e_2.a(
          c().e(getSubscribeMethod(), b()), request, responseObserver);
    }

    /**
     * Unary call that unsubscribes the process named in the request.
     */
    public void unsubscribe(UnsubscriptionRequest request,
        fo.g_2<Empty> responseObserver) {
      fo.e_2.b(
          c().e(getUnsubscribeMethod(), b()), request, responseObserver);
    }
  }

}
