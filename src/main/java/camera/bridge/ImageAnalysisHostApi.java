package camera.bridge;

/** Dart's calls on an image analysis use case. */
public interface ImageAnalysisHostApi {
  void setUpAnalysis(Long identifier, Long targetRotation, Long resolutionSelectorId);

  void setAnalyzer(Long identifier, Long analyzerId);
}
