package adapter

import app.mall.adapter.MallListAdapter

/**
 * The mall goods list adapter under the name the personality mall pages use; see [MallListAdapter].
 */
class MallAdapter(showPreview: Boolean, fullWidth: Boolean, enabledFlag: Boolean, type: String) :
    MallListAdapter(showPreview, fullWidth, enabledFlag, type)
