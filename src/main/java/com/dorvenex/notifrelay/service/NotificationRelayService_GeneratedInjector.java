/*
 * Declares the callback a component uses to fill a NotificationRelayService's fields.
 */
package com.dorvenex.notifrelay.service;

public interface NotificationRelayService_GeneratedInjector {
  void injectNotificationRelayService(NotificationRelayService notificationRelayService);
}
