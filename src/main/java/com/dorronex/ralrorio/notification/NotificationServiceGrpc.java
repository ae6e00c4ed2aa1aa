/*
 * Defines the client side of the notification.NotificationService gRPC service: two lazily built
 * method descriptors and an asynchronous stub that uses them. The subscribe descriptor is a
 * server-streaming call from SubscriptionRequest to a stream of Notification messages. The
 * unsubscribe descriptor is a unary call from UnsubscriptionRequest to Empty. Both descriptors
 * marshal with protobuf-lite marshallers built from each message's default instance. A caller gets
 * a stub from newStub with a Channel, and each stub call opens a new ClientCall on that channel
 * from the matching descriptor and the stub's CallOptions.
 */
package com.dorronex.ralrorio.notification;

import com.google.protobuf.Empty;
import io.grpc.MethodDescriptor;

/**
 * Method descriptors and stub factory for notification.NotificationService.
 */
public final class NotificationServiceGrpc {

  /**
   * The private constructor keeps this holder of static descriptors and factories from ever being
   * instantiated.
   */
  private NotificationServiceGrpc() {}

  /**
   * generateFullMethodName joins this prefix and the method with a slash, so subscribe becomes
   * notification.NotificationService/subscribe.
   */
  public static final String SERVICE_NAME = "notification.NotificationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<SubscriptionRequest, Notification> subscribeMethod;

  /**
   * Builds the descriptor once, using double-checked locking. The first read of the volatile field
   * skips the lock once it is set. The second read inside the class lock stops two threads that
   * both saw null from each building a descriptor.
   */
  public static MethodDescriptor<SubscriptionRequest, Notification> getSubscribeMethod() {
    MethodDescriptor<SubscriptionRequest, Notification> getSubscribeMethod;
    if ((getSubscribeMethod = NotificationServiceGrpc.subscribeMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getSubscribeMethod = NotificationServiceGrpc.subscribeMethod) == null) {
          NotificationServiceGrpc.subscribeMethod = getSubscribeMethod =
              MethodDescriptor.<SubscriptionRequest, Notification>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "subscribe"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SubscriptionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Notification.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeMethod;
  }

  private static volatile MethodDescriptor<UnsubscriptionRequest, Empty> unsubscribeMethod;

  /**
   * Uses the same double-checked pattern and class lock as getSubscribeMethod; as a UNARY
   * descriptor it expects exactly one Empty response.
   */
  public static MethodDescriptor<UnsubscriptionRequest, Empty> getUnsubscribeMethod() {
    MethodDescriptor<UnsubscriptionRequest, Empty> getUnsubscribeMethod;
    if ((getUnsubscribeMethod = NotificationServiceGrpc.unsubscribeMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getUnsubscribeMethod = NotificationServiceGrpc.unsubscribeMethod) == null) {
          NotificationServiceGrpc.unsubscribeMethod = getUnsubscribeMethod =
              MethodDescriptor.<UnsubscriptionRequest, Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "unsubscribe"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UnsubscriptionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnsubscribeMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NotificationServiceStub newStub(io.grpc.Channel channel) {
    // AbstractAsyncStub.newStub passes the channel and default CallOptions to this factory.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<NotificationServiceStub>() {
          @Override
          public NotificationServiceStub newStub(
              io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new NotificationServiceStub(channel, callOptions);
          }
        },
        channel
    );
  }

  /**
   * Async stub for notification.NotificationService.
   */
  public static final class NotificationServiceStub extends io.grpc.stub.AbstractAsyncStub<NotificationServiceStub> {
    private NotificationServiceStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when deriving a copy with changed CallOptions, such as a deadline,
     * so derived stubs keep this type.
     */
    @Override
    protected NotificationServiceStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new NotificationServiceStub(channel, callOptions);
    }

    /**
     * Starts a server stream on which Notification messages are received.
     */
    public void subscribe(SubscriptionRequest request,
        io.grpc.stub.StreamObserver<Notification> responseObserver) {
      // Returns at once; the observer gets each Notification through onNext, then onCompleted or
      // onError.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary call that unsubscribes the process named in the request.
     */
    public void unsubscribe(UnsubscriptionRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      // The observer gets one Empty in onNext followed by onCompleted, or onError on failure.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnsubscribeMethod(), getCallOptions()), request, responseObserver);
    }
  }

}
