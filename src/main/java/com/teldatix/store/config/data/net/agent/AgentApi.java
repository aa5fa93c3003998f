/*
 * Holds only end_point, the base URL read from IPConfig when the interface is initialized.
 */
package com.teldatix.store.config.data.net.agent;

import com.teldatix.store.config.IPConfig;

public interface AgentApi {
    String end_point = IPConfig.getBaseURL();
}
