// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): login options (none are used).
package com.netease.nimlib.sdk.v2.auth.option

class V2NIMLoginOption
