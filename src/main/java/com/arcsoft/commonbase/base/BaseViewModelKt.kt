package com.arcsoft.commonbase.base
