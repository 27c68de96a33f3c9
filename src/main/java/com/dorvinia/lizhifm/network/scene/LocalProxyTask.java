/*
 * Runnable posted by LocalProxyScene.doScene; running it calls onResult with zero codes and no
 * packet.
 */
package com.dorvinia.lizhifm.network.scene;

final class LocalProxyTask implements Runnable {
  final LocalProxyScene localProxyScene;

  LocalProxyTask(LocalProxyScene localProxyScene) {
    this.localProxyScene = localProxyScene;
  }

  @Override
  public final void run() {
    localProxyScene.onResult(0, 0, 0, null, null);
  }
}
