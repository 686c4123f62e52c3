/*
 * Declares the single hook an injector implements to fill a MainActivity's dependencies.
 */
package dev.ixraren.fdtracker.presentation.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
