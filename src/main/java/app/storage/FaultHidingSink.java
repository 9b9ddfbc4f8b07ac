package app.storage;

import g5.F_2;
import g5.o_2;
import g5.h_2;

import java.io.IOException;

/** Wraps a sink so write/flush/close failures are reported rather than thrown. */
public final class FaultHidingSink extends o_2 {
  public final ErrorHandler errorHandler;
  public boolean hasErrors;

  public FaultHidingSink(F_2 delegate, ErrorHandler errorHandler) {
    super(delegate);
    this.errorHandler = errorHandler;
  }

  /**
   * Once a failure is reported, hasErrors stays set for the sink's life, so every later write
   * skips the delegate.
   */
  @Override
  public void E(h_2 source, long byteCount) {
    if (hasErrors) {
      // After a failure the bytes are dropped instead of written.
      source.z(byteCount);
      return;
    }
    try {
      super.E(source, byteCount);
    } catch (IOException e) {
      hasErrors = true;
      errorHandler.report(e);
    }
  }

  /**
   * flush and close still reach the delegate after an earlier failure; only writes are skipped.
   */
  @Override
  public void flush() {
    try {
      super.flush();
    } catch (IOException e) {
      hasErrors = true;
      errorHandler.report(e);
    }
  }

  @Override
  public void close() {
    try {
      super.close();
    } catch (IOException e) {
      hasErrors = true;
      errorHandler.report(e);
    }
  }
}
