/*
 * Application class that takes all its behaviour from DiApplication, adding nothing of its own.
 */
package com.dorronex.business.application

import di.DiApplication

class B2bApplication : DiApplication()
