package com.quavalor.baseui.helper
