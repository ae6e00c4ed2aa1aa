package com.dorronex.ralrorio.notification;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscriptionRequest extends GeneratedMessageLite<SubscriptionRequest, SubscriptionRequest.SubscriptionRequestBuilder> implements MessageLiteOrBuilder {
   private static final SubscriptionRequest DEFAULT_INSTANCE;
   private static volatile Parser<SubscriptionRequest> PARSER;
   public static final int PROCESSID_FIELD_NUMBER = 1;
   private String processId_;

   static {
      SubscriptionRequest instance = new SubscriptionRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(SubscriptionRequest.class, instance);
   }

   private SubscriptionRequest() {
      this.processId_ = "";
   }

   // Lets the builder set the process id on the message it holds.
   static void assignProcessId(SubscriptionRequest request, String processId) {
      request.setProcessId(processId);
   }

   // Gives the builder the default instance to start from.
   static SubscriptionRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearProcessId() {
      this.processId_ = getDefaultInstance().getProcessId();
   }

   public static SubscriptionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SubscriptionRequest.SubscriptionRequestBuilder newBuilder() {
      return (SubscriptionRequest.SubscriptionRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SubscriptionRequest.SubscriptionRequestBuilder newBuilder(SubscriptionRequest request) {
      return (SubscriptionRequest.SubscriptionRequestBuilder)DEFAULT_INSTANCE.createBuilder(request);
   }

   public static SubscriptionRequest parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static SubscriptionRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static SubscriptionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SubscriptionRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static SubscriptionRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SubscriptionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static SubscriptionRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static SubscriptionRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static SubscriptionRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static SubscriptionRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static SubscriptionRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static SubscriptionRequest parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Parser<SubscriptionRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setProcessId(String processId) {
      processId.getClass();
      this.processId_ = processId;
   }

   private void setProcessIdBytes(ByteString bytes) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.processId_ = bytes.toStringUtf8();
   }

   // Answers the lite runtime's requests for instances, builders, parser and field layout.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SubscriptionRequest();
      case NEW_BUILDER:
         return new SubscriptionRequest.SubscriptionRequestBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"processId_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser current = PARSER;
         Parser parser = current;
         if (current == null) {
            synchronized(SubscriptionRequest.class) {
               current = PARSER;
               parser = current;
               if (current == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getProcessId() {
      return this.processId_;
   }

   public ByteString getProcessIdBytes() {
      return ByteString.copyFromUtf8(this.processId_);
   }

   public static final class SubscriptionRequestBuilder extends GeneratedMessageLite.Builder<SubscriptionRequest, SubscriptionRequest.SubscriptionRequestBuilder> implements MessageLiteOrBuilder {
      private SubscriptionRequestBuilder() {
         super(SubscriptionRequest.defaultInstance());
      }

      public SubscriptionRequest.SubscriptionRequestBuilder setProcessId(String processId) {
         this.copyOnWrite();
         SubscriptionRequest.assignProcessId((SubscriptionRequest)this.instance, processId);
         return this;
      }
   }
}
