// Stand-in for the Azure Speech SDK's SpeechConfig: the token, region and recognition language.
package com.microsoft.cognitiveservices.speech;

public final class SpeechConfig implements AutoCloseable {
    private final String authorizationToken;
    private final String region;
    private String speechRecognitionLanguage = "en-US";

    private SpeechConfig(String authorizationToken, String region) {
        this.authorizationToken = authorizationToken;
        this.region = region;
    }

    public static SpeechConfig fromAuthorizationToken(String authorizationToken, String region) {
        if (authorizationToken == null || authorizationToken.trim().isEmpty()) {
            throw new IllegalArgumentException("authorizationToken cannot be null or empty");
        }
        if (region == null || region.trim().isEmpty()) {
            throw new IllegalArgumentException("region cannot be null or empty");
        }
        return new SpeechConfig(authorizationToken, region);
    }

    public void setSpeechRecognitionLanguage(String value) {
        speechRecognitionLanguage = value;
    }

    public String getSpeechRecognitionLanguage() {
        return speechRecognitionLanguage;
    }

    /**
     * Frees nothing here, while the Speech SDK's close releases the native config handle.
     */
    @Override
    public void close() {
    }
}
