package com.zalnetia.weile.activity;
