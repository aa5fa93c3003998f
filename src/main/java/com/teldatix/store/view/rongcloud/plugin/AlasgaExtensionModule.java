/*
 * Builds the list of input-panel plugins the IM kit shows for a conversation, starting from the
 * parent module's list. For group and private chats it drops the combined and real-time location
 * plugins and keeps the rest in their original order. If no default location plugin was among
 * them, it adds one, then appends the business-card and shop plugins. Every other conversation
 * type gets an empty list.
 */
package com.teldatix.store.view.rongcloud.plugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.plugin.RealTimeLocationPlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class AlasgaExtensionModule extends DefaultExtensionModule {
    /**
     * Each custom plugin is created once per module, so every call to getPluginModules hands out
     * these same instances.
     */
    private BusinessCardCustomPlugin businessCardCustomPlugin = new BusinessCardCustomPlugin();
    private ShopCustomPlugin shopCustomPlugin = new ShopCustomPlugin();

    private IPluginModule image = new ImagePlugin();
    private IPluginModule location = new DefaultLocationPlugin();
    private IPluginModule file = new FilePlugin();

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        List<IPluginModule> newPluginModules = new ArrayList<>();
        if (conversationType == Conversation.ConversationType.GROUP || conversationType == Conversation.ConversationType.PRIVATE) {
            boolean isHaveDefaultLocationPlugin = false;
            for (IPluginModule pluginModule : pluginModules) {
                if (!(pluginModule instanceof CombineLocationPlugin) && !(pluginModule instanceof RealTimeLocationPlugin)) {
                    if (pluginModule instanceof DefaultLocationPlugin) {
                        isHaveDefaultLocationPlugin = true;
                    }
                    newPluginModules.add(pluginModule);
                }
            }
            // When the parent list already held a DefaultLocationPlugin, that one is kept and this
            // field's instance is left out, so a second location entry is not added.
            if (!isHaveDefaultLocationPlugin) {
                newPluginModules.add(location);
            }

            newPluginModules.add(businessCardCustomPlugin);
            newPluginModules.add(shopCustomPlugin);
        }
        return newPluginModules;
    }
}
