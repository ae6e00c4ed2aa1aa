package com.dorronex.ralrorio.notification;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.dorronex.ralrorio.notification.UnsubscriptionRequest}
 */
public final class UnsubscriptionRequest extends
        GeneratedMessageLite<UnsubscriptionRequest, UnsubscriptionRequest.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private UnsubscriptionRequest() {
    this.processId_ = "";
  }
  public static final int PROCESSID_FIELD_NUMBER = 1;
  private java.lang.String processId_;
  /**
   * <code>string processId = 1;</code>
   */
  public java.lang.String getProcessId() {
    return processId_;
  }
  /**
   * <code>string processId = 1;</code>
   */
  public com.google.protobuf.ByteString
      getProcessIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(processId_);
  }
  /**
   * <code>string processId = 1;</code>
   */
  private void setProcessId(
      java.lang.String value) {
    value.getClass();

    processId_ = value;
  }
  /**
   * <code>string processId = 1;</code>
   */
  private void clearProcessId() {

    processId_ = getDefaultInstance().getProcessId();
  }
  /**
   * <code>string processId = 1;</code>
   */
  private void setProcessIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    processId_ = value.toStringUtf8();
  }

  public static UnsubscriptionRequest parseFrom(
          java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnsubscriptionRequest parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnsubscriptionRequest parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnsubscriptionRequest parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnsubscriptionRequest parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnsubscriptionRequest parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnsubscriptionRequest parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnsubscriptionRequest parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnsubscriptionRequest parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnsubscriptionRequest parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnsubscriptionRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnsubscriptionRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UnsubscriptionRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.dorronex.ralrorio.notification.UnsubscriptionRequest}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  UnsubscriptionRequest, Builder> implements
          com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.dorronex.ralrorio.notification.UnsubscriptionRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string processId = 1;</code>
     */
    public Builder setProcessId(
            java.lang.String value) {
      copyOnWrite();
      instance.setProcessId(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UnsubscriptionRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "processId_",
        };
        String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UnsubscriptionRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UnsubscriptionRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<
                              UnsubscriptionRequest>(
                              DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final UnsubscriptionRequest DEFAULT_INSTANCE;
  static {
    UnsubscriptionRequest defaultInstance = new UnsubscriptionRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UnsubscriptionRequest.class, defaultInstance);
  }

  public static UnsubscriptionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UnsubscriptionRequest> PARSER;

  public static com.google.protobuf.Parser<UnsubscriptionRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
